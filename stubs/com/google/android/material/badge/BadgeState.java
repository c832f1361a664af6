// Stand-in for Material BadgeState (its parcelable State): only the members this project calls.
package com.google.android.material.badge;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

public class BadgeState {
    public static class State implements Parcelable {
        public static final Parcelable.Creator<State> CREATOR = new app.parcel2.TypedParcelCreator(28);

        public int id, alpha, width, height, radius, padding;
        public Integer colorA, colorB, colorC, colorD, colorE, colorF, colorG, marginStart, marginTop, marginEnd, marginBottom, iconSize, iconPadding, textSize, strokeAlpha, elevation, strokeWidth, order;
        public String label, text, description;
        public Boolean visible, enabled;
        public Locale locale;

        public State(int id) {
            this.id = id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeSerializable(colorA);
            dest.writeSerializable(colorB);
            dest.writeSerializable(colorC);
            dest.writeSerializable(colorD);
            dest.writeSerializable(colorE);
            dest.writeSerializable(colorF);
            dest.writeSerializable(colorG);
            dest.writeInt(alpha);
            dest.writeString(label);
            dest.writeInt(width);
            dest.writeInt(height);
            dest.writeInt(radius);
            dest.writeString(text);
            dest.writeString(description);
            dest.writeInt(padding);
            dest.writeSerializable(marginStart);
            dest.writeSerializable(marginTop);
            dest.writeSerializable(marginEnd);
            dest.writeSerializable(marginBottom);
            dest.writeSerializable(iconSize);
            dest.writeSerializable(iconPadding);
            dest.writeSerializable(textSize);
            dest.writeSerializable(strokeAlpha);
            dest.writeSerializable(elevation);
            dest.writeSerializable(strokeWidth);
            dest.writeSerializable(visible);
            dest.writeSerializable(locale);
            dest.writeSerializable(enabled);
            dest.writeSerializable(order);
        }
    }
}
