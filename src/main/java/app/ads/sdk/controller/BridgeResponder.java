/*
 * Wraps a ResponseSender and reports successful bridge calls to it, flagged true and addressed to
 * the request's success name.
 */
package app.ads.sdk.controller;

import org.json.JSONObject;

import web.bridge.ResponseSender;

/** Sends responses for a BridgeRequest through a ResponseSender. */
public class BridgeResponder
{
    public ResponseSender callback;

    public BridgeResponder(ResponseSender callback)
    {
        this.callback = callback;
    }

    public void notifySuccess(BridgeRequest request, JSONObject result)
    {
        this.callback.send(true, request.success, result);
    }

}
