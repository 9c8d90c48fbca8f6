/*
 * Pairs a page of ArticleItem entries with a has_next flag; it carries no JSON tags.
 */
package me.garsavio.tvdoctor.bean;

import java.util.ArrayList;

public class ArticleList {
    public boolean has_next;
    public ArrayList<ArticleItem> list;
}
