package app.ads.sdk.data;

/** Named by AdAdapter; declares no members. */
public class AdConfig
{
}
