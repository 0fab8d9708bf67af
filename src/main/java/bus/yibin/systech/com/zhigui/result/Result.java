/*
 * Result is a marker interface with no methods, and its nested classes are the outcome variants
 * that callbacks receive through onResult. EmptyResult and PendingResult carry no data. DataError
 * holds a Throwable and has a factory with a fixed message. NetworkError holds a cause,
 * ProcessError holds a message and an int status, and SearchResult holds a typed payload.
 * Receivers tell the variants apart by their runtime type.
 */
package bus.yibin.systech.com.zhigui.result;

import android.support.annotation.NonNull;

public interface Result<T> {

    /**
     * Carries no data and marks an outcome with nothing in it.
     */
    final class EmptyResult<T> implements Result<T> {
    }

    /**
     * This is the only nested variant that is not final, so it can be subclassed.
     */
    class DataError<T> implements Result<T> {
        private final Throwable error;

        public DataError(Throwable error) {
            this.error = error;
        }

        /**
         * Builds an error around a new Throwable that carries a fixed message.
         */
        public final static <T> DataError<T> createDataError() {
            return new DataError<>(new Throwable("数据返回异常"));
        }

        public Throwable getError() {
            return error;
        }

        @NonNull
        @Override
        public String toString() {
            return "Error{" +
                    ", error=" + error +
                    '}';
        }
    }

    /**
     * Carries no data and marks an outcome that is still pending.
     */
    final class PendingResult<T> implements Result<T> {
    }

    final class NetworkError<T> implements Result<T> {
        /**
         * There is no getter, so the cause can only be seen through toString.
         */
        private final Throwable cause;

        public NetworkError(Throwable cause) {
            this.cause = cause;
        }

        @NonNull
        @Override
        public String toString() {
            return "NetWorkError{" +
                    "error=" + cause.getMessage() +
                    '}';
        }
    }

    final class ProcessError<T> implements Result<T> {
        private final String message;
        /**
         * There is no getter, so the status only appears in toString.
         */
        private final int status;

        public ProcessError(String message, int status) {
            this.message = message;
            this.status = status;
        }

        public String getMessage() {
            return message;
        }

        @NonNull
        @Override
        public String toString() {
            return "CloudProcessError{" +
                    "message='" + message + '\'' +
                    ", status=" + status +
                    '}';
        }
    }

    final class SearchResult<T> implements Result<T> {
        private final T result;

        public SearchResult(T result) {
            this.result = result;
        }

        public T getResult() {
            return result;
        }

        @NonNull
        @Override
        public String toString() {
            return "SearchResult{" +
                    "result=" + result +
                    '}';
        }
    }
}
