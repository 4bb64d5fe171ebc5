/*
 * Builds a FragmentNtripServerWizardBinding from the wizard's inflated root view. Each child is
 * looked up by resource ID in a fixed order. Two of the found views are wrapped in their own
 * nested bindings. If any lookup returns null, the method stops and throws, naming that view's
 * resource.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class NtripServerWizardBinder extends sb3 implements xa3 {
	/**
	 * One shared instance serves as the bind function for every fragment.
	 */
	public static final NtripServerWizardBinder INSTANCE = new NtripServerWizardBinder();

	public NtripServerWizardBinder() {
		// Describes a one-argument reference to the binding class's static bind(View) method,
		// given by name and JVM signature.
		super(1, FragmentNtripServerWizardBinding.class, "bind", "bind(Landroid/view/View;)Lcom/rentevik/reachview3/databinding/FragmentNtripServerWizardBinding;", 0);
	}

	@Override
	public Object p(Object o) {
		// The argument must be the layout's root view. It is later cast to CoordinatorLayout, so a
		// root of any other type throws ClassCastException.
		View view = (View) o;
		// id is reassigned just before each lookup, so when a lookup fails it still holds the ID
		// of the first view that came back null.
		int id = R.id.actionBar;
		ConstraintLayout actionBar = view.findViewById(R.id.actionBar);
		if (actionBar != null) {
			id = R.id.actionSave;
			TextView actionSave = view.findViewById(R.id.actionSave);
			if (actionSave != null) {
				id = R.id.addressInput;
				TextInputEditText addressInput = view.findViewById(R.id.addressInput);
				if (addressInput != null) {
					id = R.id.addressInputLayout;
					TextInputLayout addressInputLayout = view.findViewById(R.id.addressInputLayout);
					if (addressInputLayout != null) {
						id = R.id.exitCross;
						ImageButton exitCross = view.findViewById(R.id.exitCross);
						if (exitCross != null) {
							id = R.id.loadingLayout;
							View loadingLayout = view.findViewById(R.id.loadingLayout);
							if (loadingLayout != null) {
								// The found loading view is wrapped in its own
								// LoadingLayoutBinding rather than stored as a plain View.
								LoadingLayoutBinding loadingLayoutBinding = LoadingLayoutBinding.bind(loadingLayout);
								id = R.id.mountpointInput;
								TextInputEditText mountpointInput = view.findViewById(R.id.mountpointInput);
								if (mountpointInput != null) {
									id = R.id.mountpointInputLayout;
									TextInputLayout mountpointInputLayout = view.findViewById(R.id.mountpointInputLayout);
									if (mountpointInputLayout != null) {
										id = R.id.passwordInput;
										TextInputEditText passwordInput = view.findViewById(R.id.passwordInput);
										if (passwordInput != null) {
											id = R.id.passwordInputLayout;
											TextInputLayout passwordInputLayout = view.findViewById(R.id.passwordInputLayout);
											if (passwordInputLayout != null) {
												id = R.id.portInput;
												TextInputEditText portInput = view.findViewById(R.id.portInput);
												if (portInput != null) {
													id = R.id.portInputLayout;
													TextInputLayout portInputLayout = view.findViewById(R.id.portInputLayout);
													if (portInputLayout != null) {
														// The same root is handed to the binding twice: once
														// as its root and once in the slot after
														// portInputLayout.
														CoordinatorLayout root = (CoordinatorLayout) view;
														id = R.id.textFields;
														ConstraintLayout textFields = view.findViewById(R.id.textFields);
														if (textFields != null) {
															id = R.id.textFieldsBottomDivider;
															View textFieldsBottomDivider = view.findViewById(R.id.textFieldsBottomDivider);
															if (textFieldsBottomDivider != null) {
																// The divider view is likewise wrapped in a
																// DividerBinding.
																DividerBinding dividerBinding = DividerBinding.bind(textFieldsBottomDivider);
																id = R.id.title;
																TextView title = view.findViewById(R.id.title);
																if (title != null) {
																	return new FragmentNtripServerWizardBinding(root, actionBar, actionSave, addressInput, addressInputLayout, exitCross,
																		loadingLayoutBinding, mountpointInput, mountpointInputLayout, passwordInput, passwordInputLayout, portInput, portInputLayout, root, textFields, dividerBinding, title);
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
			}
		}

		// Reached only when some lookup returned null. The resource name of id is appended to the
		// message, so the exception names exactly which view the layout lacks.
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
