/*
 * Binds an inflated project layout to a PanelBinding by looking up each required child view by id
 * in a fixed order. It stops at the first id that is absent. The shared INSTANCE is handed to
 * FragmentViewBindingDelegate in ProjectFragment, which calls invoke with the fragment's root view
 * and caches the resulting PanelBinding for getBinding.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.mapbox.mapboxsdk.maps.MapView;

public final class FragmentProjectBinder extends FunctionReference implements Consumer1 {
    /**
     * Holds no state, so one shared instance serves every fragment that binds this layout.
     */
    public static final FragmentProjectBinder INSTANCE = new FragmentProjectBinder();

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        // viewId is advanced to each id just before its findViewById call. When a lookup returns
        // null, viewId therefore still names the view that was missing, and the error message
        // below reports it.
        int viewId = R.id.addPointButton;
        ImageButton addPointButton = (ImageButton) view.findViewById(R.id.addPointButton);
        if (addPointButton != null) {
            viewId = R.id.antennaWizardButton;
            AppCompatButton antennaWizardButton = (AppCompatButton) view.findViewById(R.id.antennaWizardButton);
            if (antennaWizardButton != null) {
                viewId = R.id.bottomSheetContainer;
                FrameLayout bottomSheetContainer = (FrameLayout) view.findViewById(R.id.bottomSheetContainer);
                if (bottomSheetContainer != null) {
                    viewId = R.id.mapButtonFit;
                    ImageButton mapButtonFit = (ImageButton) view.findViewById(R.id.mapButtonFit);
                    if (mapButtonFit != null) {
                        viewId = R.id.mapButtonFollow;
                        ImageButton mapButtonFollow = (ImageButton) view.findViewById(R.id.mapButtonFollow);
                        if (mapButtonFollow != null) {
                            viewId = R.id.mapButtonGoToProjects;
                            AppCompatButton mapButtonGoToProjects = (AppCompatButton) view.findViewById(R.id.mapButtonGoToProjects);
                            if (mapButtonGoToProjects != null) {
                                viewId = R.id.mapButtonPointList;
                                ImageButton mapButtonPointList = (ImageButton) view.findViewById(R.id.mapButtonPointList);
                                if (mapButtonPointList != null) {
                                    viewId = R.id.mapButtonZoomIn;
                                    ImageButton mapButtonZoomIn = (ImageButton) view.findViewById(R.id.mapButtonZoomIn);
                                    if (mapButtonZoomIn != null) {
                                        viewId = R.id.mapButtonZoomOut;
                                        ImageButton mapButtonZoomOut = (ImageButton) view.findViewById(R.id.mapButtonZoomOut);
                                        if (mapButtonZoomOut != null) {
                                            viewId = R.id.mapVerticalGuidelineBegin;
                                            Guideline mapVerticalGuidelineBegin = (Guideline) view.findViewById(R.id.mapVerticalGuidelineBegin);
                                            if (mapVerticalGuidelineBegin != null) {
                                                viewId = R.id.mapVerticalGuidelineEnd;
                                                Guideline mapVerticalGuidelineEnd = (Guideline) view.findViewById(R.id.mapVerticalGuidelineEnd);
                                                if (mapVerticalGuidelineEnd != null) {
                                                    viewId = R.id.mapView;
                                                    MapView mapView = (MapView) view.findViewById(R.id.mapView);
                                                    if (mapView != null) {
                                                        viewId = R.id.pointListBottomSheetContainer;
                                                        FrameLayout pointListBottomSheetContainer = (FrameLayout) view.findViewById(R.id.pointListBottomSheetContainer);
                                                        if (pointListBottomSheetContainer != null) {
                                                            // The root view is cast to ConstraintLayout without
                                                            // a check, so a layout with another root type throws
                                                            // ClassCastException here. The same root is passed
                                                            // twice, as the first and the last constructor
                                                            // argument.
                                                            ConstraintLayout rootView = (ConstraintLayout) view;
                                                            return new PanelBinding(rootView, addPointButton, antennaWizardButton, bottomSheetContainer, mapButtonFit, mapButtonFollow, mapButtonGoToProjects, mapButtonPointList, mapButtonZoomIn, mapButtonZoomOut, mapVerticalGuidelineBegin, mapVerticalGuidelineEnd, mapView, pointListBottomSheetContainer, rootView);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if mapView is absent, viewId
        // equals R.id.mapView and the message ends with that id's resource name. getResourceName
        // throws Resources.NotFoundException for an id that has no name.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public FragmentProjectBinder() {
        // Arity 1 and the bind signature only describe this function reference to the Kotlin
        // reflection base; invoke does not read them.
        super(1, PanelBinding.class, "bind", "bind(Landroid/view/View;)Lcom/rentevik/reachview3/databinding/FragmentProjectBinding;", 0);
    }
}
