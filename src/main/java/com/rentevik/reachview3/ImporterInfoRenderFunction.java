/*
 * Function reference that binds ImporterInfoFragment's render method as a one-argument transform.
 * It casts each input to the importer info state and returns Unit.
 */
package com.rentevik.reachview3;

import kotlin.Unit;

public final class ImporterInfoRenderFunction extends FunctionReference implements Transform {

    @Override
    public Object apply(Object o) {
        SurveyProjectImporterInfoState state = (SurveyProjectImporterInfoState) o;
        ImporterInfoFragment fragment = (ImporterInfoFragment) super.receiver;



        if (fragment == null) {
            throw null;
        }
        return Unit.INSTANCE;
    }

    public ImporterInfoRenderFunction(ImporterInfoFragment fragment) {
        // Arity 1 with the fragment as the bound receiver. The name and JVM signature identify the
        // render method for reflection.
        super(1, fragment
                , ImporterInfoFragment.class, "render", "render(Lcom/rentevik/reachview3/ui/survey/porter/importer/info/mvi/SurveyProjectImporterInfoState;)V", 0);
    }
}
