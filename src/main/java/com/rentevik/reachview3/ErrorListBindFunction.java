/*
 * Binds an inflated importer error-list view into a FragmentImporterErrorListBinding. It looks up
 * the error RecyclerView and the header view, then the header's six child views, searching inside
 * the header. Every lookup must succeed, and the first id found missing is reported by its
 * resource name in a NullPointerException. The header is cast to ConstraintLayout and used both as
 * the header binding's root and as its layout.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ErrorListBindFunction extends FunctionReferenceImpl implements Transform {
    /**
     * Shared instance; apply keeps no state between calls, so one object serves every bind.
     */
    public static final ErrorListBindFunction INSTANCE = new ErrorListBindFunction();

    @Override
    public Object apply(@NonNull Object p1) {
        View view = (View) p1;
        int missingId = R.id.errorList;
        RecyclerView errorList = (RecyclerView) view.findViewById(R.id.errorList);
        if (errorList != null) {
            missingId = R.id.errorListHeader;
            View header = view.findViewById(R.id.errorListHeader);
            if (header != null) {
                // missingHeaderId works the same way for the header's children. If crsName is
                // absent, the value is R.id.crsName when that check fails, and the throw below
                // names crsName.
                int missingHeaderId = R.id.crsCode;
                TextView crsCode = (TextView) header.findViewById(R.id.crsCode);
                if (crsCode != null) {
                    missingHeaderId = R.id.crsName;
                    TextView crsName = (TextView) header.findViewById(R.id.crsName);
                    if (crsName != null) {
                        missingHeaderId = R.id.crsNameTitle;
                        TextView crsNameTitle = (TextView) header.findViewById(R.id.crsNameTitle);
                        if (crsNameTitle != null) {
                            missingHeaderId = R.id.divider;
                            View divider = header.findViewById(R.id.divider);
                            if (divider != null) {
                                ConstraintLayout headerLayout = (ConstraintLayout) header;
                                missingHeaderId = R.id.projectName;
                                TextView projectName = (TextView) header.findViewById(R.id.projectName);
                                if (projectName != null) {
                                    missingHeaderId = R.id.projectNameTitle;
                                    TextView projectNameTitle = (TextView) header.findViewById(R.id.projectNameTitle);
                                    if (projectNameTitle != null) {
                                        ErrorListHeaderBinding headerBinding = new ErrorListHeaderBinding(headerLayout, crsCode, crsName,
                                                crsNameTitle, divider, headerLayout, projectName, projectNameTitle);
                                        return new FragmentImporterErrorListBinding((ConstraintLayout) view, errorList, headerBinding);
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName = header.getResources().getResourceName(missingHeaderId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ErrorListBindFunction() {
        super(1, FragmentImporterErrorListBinding.class, "bind",
                "bind(Landroid/view/View;)Lcom/rentevik/reachview3/databinding/FragmentImporterErrorListBinding;", 0);
    }
}
