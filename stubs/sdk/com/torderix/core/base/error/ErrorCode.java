// Stand-in for the torderix core library's ErrorCode (not served): the error the tree reports.
package com.torderix.core.base.error;

public enum ErrorCode {
    PARAMETER_ERROR("1001", "参数错误");

    private final String code;
    private final String message;

    ErrorCode(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
