package com.norvonor.base.network.entity;

/**
 * Legacy reply envelope {"head":{code,msg},"body":{...}}.
 */
public class Result<T> {
    private Head head;
    private T body;

    public Head getHead() {
        return head;
    }

    public void setHead(Head head) {
        this.head = head;
    }

    public T getBody() {
        return body;
    }

    public void setBody(T body) {
        this.body = body;
    }
}
