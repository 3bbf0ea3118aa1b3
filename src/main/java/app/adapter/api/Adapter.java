/*
 * Adapter contract exposing a name string and an SDK version string.
 */
package app.adapter.api;

public interface Adapter {

    String getAdapterName();

    String getSdkVersion();
}
