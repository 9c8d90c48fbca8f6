/*
 * Outcome of a health subscribe call: the parsed success flag, plus the request that produced it,
 * which is fixed at construction.
 */
package me.garsavio.model.api2;

/**
 * 订阅健康资讯的返回结果
 */
public class HealthSubscribeResult {
    public boolean successed;
    final HealthSubscribeRequest request;

    public HealthSubscribeResult(HealthSubscribeRequest healthSubscribeRequest) {
        request = healthSubscribeRequest;
    }
}
