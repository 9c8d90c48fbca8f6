package me.garsavio.model.web;

/**
 * 注意：每处使用都需要注册，因为isRefresh会清除注册。
 */
public enum RefreshTarget {
    /**
     * 健康计划列表
     */
    HEALTH_PROGRAM_LIST,

    /**
     * 健康计划小贴士
     */
    HEALTH_PROGRAM_TIP,

    /**
     * 病人档案列表
     */
    PATIENT_PROFILE_LIST,

    /**
     * 评论昵称
     */
    COMMENT_NICKNAME,

    /**
     * 用户中心
     */
    USER_CENTER
}
