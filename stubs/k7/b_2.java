// Stand-in for OpenCensus EndSpanOptions: only the members this project calls.
package k7;

public class b_2 {
    public final Boolean sampleToLocalSpanStore;
    public final m_2 status;

    public b_2(Boolean sampleToLocalSpanStore, m_2 status) {
        this.sampleToLocalSpanStore = sampleToLocalSpanStore;
        this.status = status;
    }
}
