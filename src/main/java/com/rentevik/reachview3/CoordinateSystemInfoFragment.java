/*
 * Shows a dialog describing a coordinate system chosen by authority name and code, with an
 * optional vertical part. Companion.newInstance stores the four strings in the arguments bundle.
 * onViewCreated reads them back and resolves a compound system through a CrsSelector fetched
 * lazily from the Koin root scope. It then fills the title, subtitle and WKT text through the view
 * binding, which CoordinateSystemInfoBinder builds from the inflated layout, and onStart sizes and
 * styles the dialog window.
 */
package com.rentevik.reachview3;

import android.app.Dialog;
import android.content.ComponentCallbacks;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rentevik.reachview3.ui.custom.viewbinding.FragmentViewBindingDelegate;
import com.google.android.material.appbar.AppBarLayout;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.Lazy;

/**
 * Dialog showing the details of a coordinate system.
 * Use {@link CoordinateSystemInfoFragment.Companion#newInstance} to
 * create an instance of this fragment.
 */
public final class CoordinateSystemInfoFragment extends BaseDialogFragment {
    /**
     * Resolved once, on the first getValue call, and then reused; SYNCHRONIZED mode makes
     * concurrent first calls share one instance.
     */
    public final Lazy coordinateSystemService = CollectionUtils.lazy(LazyMode.SYNCHRONIZED,
            new CoordinateSystemServiceLazy(this, null, null));
    /**
     * Creates the binding from the fragment's view on request; it is read with
     * delegatedProperties[0], which describes this property.
     */
    public final FragmentViewBindingDelegate viewBinding =
            new FragmentViewBindingDelegate(this, CoordinateSystemInfoFragment.CoordinateSystemInfoBinder.INSTANCE);

    public CoordinateSystemInfoFragment() {}

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final Bundle args = this.arguments;

        // Without arguments nothing is resolved or shown, but the close button below is still
        // wired.
        if (args != null) {
            // Bundle.getString with a default returns "" both when the key is absent and when
            // newInstance stored null, so the horizontal pair never holds null strings.
            final NamePair crs = new NamePair(args.getString("CRS authority name", ""),
                    args.getString("CRS authority code", ""));
            NamePair vCrs = null;

            String vAuthName, vAuthCode;
            vAuthName = args.getString("CRS vertical authority name");
            vAuthCode = args.getString("CRS vertical authority code");

            // The vertical pair exists only when both strings are present; for example,
            // newInstance("EPSG", "4326", null, null) leaves vCrs null, so a horizontal-only
            // system is resolved.
            if (vAuthName != null && vAuthCode != null)
                vCrs = new NamePair(vAuthName, vAuthCode);

            // getValue triggers the Koin lookup in CoordinateSystemServiceLazy the first time it
            // is called.
            final CoordinateSystem coordinateSystem = ((CrsSelector) this.coordinateSystemService.getValue()).resolveCompoundCrs(
                    crs,
                    vCrs
            );
            FragmentCoordinateSystemInfoBinding binding =
                    (FragmentCoordinateSystemInfoBinding) this.viewBinding.getBinding(this, delegatedProperties[0]);

            binding.title.setText(coordinateSystem.getDisplayName());
            // The key uses the same pairs passed to resolveCompoundCrs, including a null vertical
            // part.
            final Pair2<NamePair, NamePair> key = new Pair2<>(crs, vCrs);
            final String transformOrNull = (String) TransformCache.INSTANCE.apply(key);

            // A null result hides the subtitle view instead of showing an empty line.
            if (transformOrNull != null)
                binding.subTitle.setText(transformOrNull);
            else
                ViewUtils.hide((View) binding.subTitle);

            // The body text is the resolved system's name rendered in WKT format through a new
            // SpatialReference.
            binding.coordinateSystemInfo.setText(
                    (String) CollectionUtils.format(new SpatialReference(), coordinateSystem.name, TextFormat.WKT));
        }

        ((FragmentCoordinateSystemInfoBinding) this.viewBinding.getBinding(this, delegatedProperties[0]))
            .closeDialog.setOnClickListener(new View.OnClickListener() {
                // Registered whether or not arguments were supplied, so the dialog can always be
                // closed.
                @Override
                public final void onClick(View it) {
                    CoordinateSystemInfoFragment.this.dismissInternal(false, false);
                }
            });
    }

    /**
     * The view is not attached to the container here; the fragment machinery adds it, and the
     * binding is built later from this view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_coordinate_system_info, container, false);
    }

    /**
     * The window is configured after super.onStart, when the dialog exists, and every step is
     * skipped if the dialog or its window is null.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        if (dialog != null) {
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the window fills both dimensions,
                // and the inset rounded background frames the content.
                dialogWindow.setLayout(-1, -1);
                dialogWindow.setBackgroundDrawableResource(R.drawable.background_round_corners_inset);
                dialogWindow.addFlags(Integer.MIN_VALUE);
                dialogWindow.setNavigationBarColor(0);
            }
        }
    }

    /**
     * Binds the dialog's inflated root view by looking up each required child by ID.
     */
    public static final class CoordinateSystemInfoBinder extends FunctionReference implements Transform {
        public static final CoordinateSystemInfoBinder INSTANCE;

        @Override
        public Object apply(Object o) {
            View view = (View) o;
            // id always holds the view currently being looked up, so a failed lookup leaves it
            // naming the first missing view, which the exception message reports.
            int id = R.id.closeDialog;
            AppCompatImageButton closeDialog = (AppCompatImageButton) view.findViewById(R.id.closeDialog);
            if (closeDialog != null) {
                id = R.id.coordinateSystemInfo;
                TextView coordinateSystemInfo = (TextView) view.findViewById(R.id.coordinateSystemInfo);
                if (coordinateSystemInfo != null) {
                    id = R.id.subTitle;
                    TextView subTitle = (TextView) view.findViewById(R.id.subTitle);
                    if (subTitle != null) {
                        id = R.id.title;
                        TextView title = (TextView) view.findViewById(R.id.title);
                        if (title != null) {
                            id = R.id.toolbar;
                            AppBarLayout toolbar = (AppBarLayout) view.findViewById(R.id.toolbar);
                            if (toolbar != null) {
                                // The root itself must be a ConstraintLayout, or this cast throws.
                                return new FragmentCoordinateSystemInfoBinding((ConstraintLayout) view, closeDialog,
                                        coordinateSystemInfo, subTitle, title, toolbar);
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        public CoordinateSystemInfoBinder() {
            super(1, FragmentCoordinateSystemInfoBinding.class, "bind",
                    "bind(Landroid/view/View;)Lcom/rentevik/reachview3/databinding/FragmentCoordinateSystemInfoBinding;", 0);
        }

        static {
            INSTANCE = new CoordinateSystemInfoBinder();
        }
    }

    /**
     * Fetches the CrsSelector from the Koin root scope each time it is invoked; the Lazy wrapper
     * in the fragment ensures it runs once.
     */
    public static final class CoordinateSystemServiceLazy extends Lambda implements Function0 {
        public final ComponentCallbacks callbacks;
        public final Qualifier qualifier;
        public final Function0 parameters;

        @Override
        public final Object invoke() {
            ComponentCallbacks callbacks = this.callbacks;
            // The callbacks object, here the fragment, gives access to the Koin instance; the null
            // qualifier and parameters select the default definition.
            return CollectionSizeKt.getKoin(callbacks).scopeRegistry.getRootScope()
                    .get(ClassReference.of(CrsSelector.class), this.qualifier, this.parameters);
        }

        public CoordinateSystemServiceLazy(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.callbacks = callbacks;
            // Only the default definition is resolved: no qualifier and no parameters.
            this.qualifier = null;
            this.parameters = null;
        }
    }

    /**
     * newInstance is the intended way to create the fragment, because onViewCreated only reads
     * values stored under these keys.
     */
    public static final class Companion {
        /**
         * @return A new instance of fragment with the provided parameters
         */
        public CoordinateSystemInfoFragment newInstance(String crsAuthority, String crsCode,
                String vCrsAuthority, String vCrsCode) {
            final Bundle arguments = new Bundle();
            CoordinateSystemInfoFragment fragment = new CoordinateSystemInfoFragment();
            final Bundle args = arguments;

            // The key strings must match those read in onViewCreated exactly; null values are
            // stored as well and handled there.
            args.putString("CRS authority name", crsAuthority);
            args.putString("CRS authority code", crsCode);
            args.putString("CRS vertical authority name", vCrsAuthority);
            args.putString("CRS vertical authority code", vCrsCode);

            fragment.setArguments(arguments);

            return fragment;
        }

        public Companion(DefaultConstructorMarker marker) {}
    }

    public static final KProperty[] delegatedProperties;
    public static final CoordinateSystemInfoFragment.Companion Companion;

    static {
        // Holds the metadata for the viewBinding property, which is passed to getBinding each time
        // the binding is read.
        delegatedProperties = new KProperty[] {
                PropertyReferences.create(
                        CoordinateSystemInfoFragment.class,
                        "viewBinding",
                        "getViewBinding()Lcom/rentevik/reachview3/databinding/FragmentCoordinateSystemInfoBinding;",
                        0
                )
        };
        Companion = new CoordinateSystemInfoFragment.Companion(null);
    }
}
