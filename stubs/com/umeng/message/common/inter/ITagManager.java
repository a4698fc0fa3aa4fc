// Stand-in for the push service's tag result type (com.umeng.message.common.inter, not served by Maven Central).
package com.umeng.message.common.inter;

public interface ITagManager {
    /** Outcome of a tag request: status "ok" or "fail", a message, and how many tags may still be added. */
    class Result {
        public String status;
        public String msg;
        public int remain;

        public Result(String status, String msg, int remain) {
            this.status = status;
            this.msg = msg;
            this.remain = remain;
        }
    }
}
