package app.ads.sdk.listeners.ads;

/** Named by AdAdapter; declares no members. */
public interface RewardListener
{
}
