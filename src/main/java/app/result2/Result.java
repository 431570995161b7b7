/*
 * Immutable outcome record holding a success flag plus an optional message and exception.
 */
package app.result2;

public class Result {
    /**
     * Shared success instance with no message or exception.
     */
    public static final Result SUCCESS = new Result(true, null, null);
    public final boolean success;
    public final String message;
    public final Exception exception;


    public String getMessage(){
        return  message;
    }

    public Result(boolean success, String message, Exception exception) {
        this.success = success;
        this.message = message;
        this.exception = exception;
    }
}
