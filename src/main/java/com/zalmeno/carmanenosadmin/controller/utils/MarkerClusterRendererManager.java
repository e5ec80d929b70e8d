/*
 * Customizes the maps-utils cluster renderer for ClusterMarkerModel items so that each item is
 * drawn as its own marker. Item rendering defers to the default renderer, and the cluster manager
 * passed in is also kept in a field.
 */
package com.zalmeno.carmanenosadmin.controller.utils;

import android.content.Context;
import android.widget.ImageView;

import com.zalmeno.carmanenosadmin.model.ClusterMarkerModel;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

public class MarkerClusterRendererManager extends DefaultClusterRenderer<ClusterMarkerModel> {
    public MarkerClusterRendererManager(Context context, GoogleMap map, ClusterManager<ClusterMarkerModel> clusterManager) {
        super(context, map, clusterManager);
        this.clustorMarkerModelClusterManager=clusterManager;
    }

    private ClusterManager<ClusterMarkerModel> clustorMarkerModelClusterManager;

    private ImageView imageView;
    private int width;
    private int height;

    private LatLng latLng;



    @Override
    protected void onBeforeClusterItemRendered(ClusterMarkerModel item, MarkerOptions markerOptions) {
        // Item markers keep the default renderer's options; nothing is added here.
        super.onBeforeClusterItemRendered(item, markerOptions);

    }
    @Override
    protected boolean shouldRenderAsCluster(Cluster<ClusterMarkerModel> cluster) {
        // Returning false for every cluster means the ClusterManager's grouping never becomes a
        // combined icon, however many items overlap.
        return false;//always draw individual pins, never a cluster icon
    }
}
