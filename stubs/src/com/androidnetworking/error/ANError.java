// Stand-in for Fast Android Networking's ANError: that library is not served by any registry this
// build can reach. Only what the app reads is here.
package com.androidnetworking.error;

import okhttp3.Response;

/**
 * A failed request. errorCode is the HTTP status (0 when no reply came), errorBody the reply text,
 * errorDetail one of CONNECTION_ERROR, RESPONSE_FROM_SERVER_ERROR, PARSE_ERROR.
 */
public class ANError extends Exception {
    private static final long serialVersionUID = 1L;

    public static final String CONNECTION_ERROR = "connectionError";
    public static final String RESPONSE_FROM_SERVER_ERROR = "responseFromServerError";
    public static final String PARSE_ERROR = "parseError";

    private int errorCode;
    private String errorBody;
    private String errorDetail;
    private Response response;

    public ANError() {
        super();
    }

    public ANError(String message) {
        super(message);
    }

    public ANError(Throwable cause) {
        super(cause);
    }

    public ANError(Response response) {
        super(response == null ? null : ("HTTP " + response.code() + " " + response.message()));
        this.response = response;
        if (response != null) {
            this.errorCode = response.code();
        }
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorBody() {
        return errorBody;
    }

    public void setErrorBody(String errorBody) {
        this.errorBody = errorBody;
    }

    public String getErrorDetail() {
        return errorDetail;
    }

    public void setErrorDetail(String errorDetail) {
        this.errorDetail = errorDetail;
    }

    /** The HTTP reply, if one came (its body has already been read into errorBody). */
    public Response getResponse() {
        return response;
    }

    @Override
    public String getMessage() {
        String m = super.getMessage();
        return m != null ? m : errorDetail;
    }
}
