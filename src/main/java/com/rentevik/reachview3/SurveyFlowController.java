package com.rentevik.reachview3;

/**
 * The project list's store (FragmentPresenter) as its first-commit definition,
 * SurveyFlowControllerFactory, builds it: the loader is the list's effects; the point provider and
 * the import sources are kept as given.
 */
public final class SurveyFlowController extends FragmentPresenter {
    public final SurveyPointProvider pointProvider;
    public final Repository repository;

    public SurveyFlowController(SurveyProjectLoader loader, SurveyPointProvider pointProvider, Repository repository) {
        super(loader);
        this.pointProvider = pointProvider;
        this.repository = repository;
    }
}
