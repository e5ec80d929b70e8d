package com.zalmeno.carmanenosadmin.model;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

/**
 * Map point for marker clustering: ClusterManager in the maps utility library reads getPosition,
 * getTitle and getSnippet to place and label each item. All three values are fixed at
 * construction.
 */
public class ClusterMarkerModel implements ClusterItem {
    /**
     * Must be non-null, since the clustering code uses it to place the marker.
     */
    private LatLng position;
    private String title;
    private String snippet;

    public ClusterMarkerModel(LatLng position, String title, String snippet) {
        this.position = position;
        this.title = title;
        this.snippet = snippet;
    }

    @Override
    public LatLng getPosition() {
        return position;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getSnippet() {
        return snippet;
    }
}
