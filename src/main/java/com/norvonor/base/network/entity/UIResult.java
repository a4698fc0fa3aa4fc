package com.norvonor.base.network.entity;

/**
 * Head and body of one reply, handed to the UI together.
 */
public class UIResult<B> {
    private Head head;
    private B body;

    public Head getHead() {
        return head;
    }

    public void setHead(Head head) {
        this.head = head;
    }

    public B getBody() {
        return body;
    }

    public void setBody(B body) {
        this.body = body;
    }
}
