package cn.com.belreto.wht.web.api.result;

/**
 * Envelope of every server answer: whether the call succeeded and the server's message.
 */
public class ApiResult {

    /** 是否成功，true：是，false：否 */
    private boolean success;

    /** 提示信息 */
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " [success=" + success + ", message=" + message + "]";
    }
}
