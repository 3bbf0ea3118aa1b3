package app.ads.sdk.views;

/** Named by AdAdapter; declares no members. */
public class AdView
{
}
