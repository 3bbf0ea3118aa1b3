// Stands in for the ad SDK: a mediation adapter, as kept by the adapter repository.
package b.e.e;

import java.util.List;

public interface b_2 {
    void setMetaData(String key, List<String> values);

    String getProviderName();
}
