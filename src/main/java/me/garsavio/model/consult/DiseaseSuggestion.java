/*
 * Article with the same fields, which SummarySuggestion uses for "disease" summaries.
 */
package me.garsavio.model.consult;

public class DiseaseSuggestion extends Article {

    public static final String TYPE = "disease";

    private static final long serialVersionUID = 1L;

}
