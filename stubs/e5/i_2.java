// Stand-in for Material MaterialShapeDrawableState: only the members this project calls.
package e5;

import app.theme.ElevationOverlayProvider;

public final class i_2 {
    public ElevationOverlayProvider c;

    public float n;

    public float elevation;

    public int fillColor;
}
