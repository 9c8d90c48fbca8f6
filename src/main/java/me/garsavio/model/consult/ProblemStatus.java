package me.garsavio.model.consult;

/**
 * <pre>
 * 问题状态
 * </pre>
 * 
 */
public class ProblemStatus {
    /**
     * 初始化状态
     */
    public final static int STATUS_INITIAL = 0;
    /**
     * 问题已创建
     */
    public final static int STATUS_NEW = 1;
    /**
     * 问题已分配
     */
    public final static int STATUS_ASSIGNED = 2;
    /**
     * 问题已评估
     */
    public final static int STATUS_ASSESSED = 3;
    /**
     * 问题已回答
     */
    public final static int STATUS_ANSWERED = 4;
    /**
     * 问题已关闭
     */
    public final static int STATUS_CLOSED = 5;
    /**
     * 问题已查看
     */
    public final static int STATUS_VIEWED = 6;
    /**
     * 问题已死亡
     */
    public final static int STATUS_DEAD = 7;
    /**
     * 问题为空
     */
    public final static int STATUS_EMPTY = 8;
    /**
     * 问题等待中
     */
    public final static int STATUS_WATING = 9;
    /**
     * 问题被禁止
     */
    public final static int STATUS_FORBIDDEN = 10;
}
