// Stand-in for Google Maps (com.google.android.gms:play-services-maps), which can't be had here:
// a camera move: the new camera position, given the current one.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Move {
        CameraPosition apply(CameraPosition current);
    }

    final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }
}
