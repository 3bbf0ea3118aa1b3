package app.ads.sdk.data;

/** Why a file operation failed. */
public class CallResponse
{
    public String message;

    public CallResponse(String message)
    {
        this.message = message;
    }
}
