// Stand-in for Play services location, which can't be had here: there is no fused location
// provider, so asking for the last location always ends without one.
package com.google.android.gms.location;

import android.location.Location;
import com.google.android.gms.tasks.Task;

public class FusedLocationProviderClient {
    FusedLocationProviderClient() {
    }

    public Task<Location> getLastLocation() {
        return Task.failed(new IllegalStateException("No location provider here"));
    }
}
