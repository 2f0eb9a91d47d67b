package cn.com.belreto.wht.web.api.result;

/**
 * Envelope carrying one payload in data.
 */
public class ApiDataResult<T> extends ApiResult {

    /** 数据 */
    private T data;

    public ApiDataResult(boolean isSuccess, T data, String message) {
        setSuccess(isSuccess);
        setMessage(message);
        this.data = data;
    }

    /**
     * A successful result with the given data.
     */
    public ApiDataResult(T data) {
        this(true, data, null);
    }

    /**
     * A failed result with the given message.
     */
    public ApiDataResult(String message) {
        this(false, null, message);
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " [success=" + isSuccess() + ", message=" + getMessage() + ", data=" + data + "]";
    }
}
