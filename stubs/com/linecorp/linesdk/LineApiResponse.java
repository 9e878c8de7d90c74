/* Stand-in for the LINE SDK, a sign-in service that no registry serves. */
package com.linecorp.linesdk;

public class LineApiResponse<R> {

    private final LineApiResponseCode responseCode;
    private final R responseData;
    private final LineApiError errorData;

    private LineApiResponse(LineApiResponseCode responseCode, R responseData, LineApiError errorData) {
        this.responseCode = responseCode;
        this.responseData = responseData;
        this.errorData = errorData;
    }

    public static <R> LineApiResponse<R> success(R responseData) {
        return new LineApiResponse<>(LineApiResponseCode.SUCCESS, responseData, null);
    }

    /**
     * Wraps a plain message itself; the SDK's error factory takes a ready LineApiError instead.
     */
    public static <R> LineApiResponse<R> failure(LineApiResponseCode responseCode, String message) {
        return new LineApiResponse<>(responseCode, null, new LineApiError(message));
    }

    public LineApiResponseCode getResponseCode() {
        return responseCode;
    }

    public R getResponseData() {
        return responseData;
    }

    public LineApiError getErrorData() {
        return errorData;
    }
}
