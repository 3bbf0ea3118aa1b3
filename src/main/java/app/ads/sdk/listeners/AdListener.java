package app.ads.sdk.listeners;

/** Named by AdAdapter; declares no members. */
public interface AdListener
{
}
