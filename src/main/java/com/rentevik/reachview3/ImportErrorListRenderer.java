/*
 * Function reference bound to an ImporterErrorListFragment: each apply writes an
 * ImportErrorListState's project and CRS fields into the fragment's binding and returns Unit.
 */
package com.rentevik.reachview3;

import kotlin.Unit;

public final class ImportErrorListRenderer extends FunctionReferenceImpl implements Transform {
    @Override
    public Object apply(Object o) {
        ImportErrorListState state = (ImportErrorListState) o;
        // The binding is fetched from the bound fragment on every call, not cached here.
        FragmentImporterErrorListBinding binding = ((ImporterErrorListFragment) receiver).getBinding();
        String projectName = state.projectName;
        binding.projectInfo.projectNameText.setText(projectName);
        String crsName = state.crsName;
        binding.projectInfo.crsNameText.setText(crsName);
        String crsCode = state.crsCode;

        // A null CRS code hides its view instead of showing empty text, and a non-null one makes
        // the view visible again before setting the text.
        if (crsCode != null) {
            ViewUtils.show(binding.projectInfo.crsCodeText);
            binding.projectInfo.crsCodeText.setText(crsCode);
        } else {
            ViewUtils.hide(binding.projectInfo.crsCodeText);
        }

        return Unit.INSTANCE;
    }

    public ImportErrorListRenderer(ImporterErrorListFragment fragment) {
        super(1, fragment, ImporterErrorListFragment.class, "render", "render(Lcom/rentevik/reachview3/ui/survey/porter/importer/errorlist/mvi/ImportErrorListState;)V", 0);
    }
}
