package com.rentevik.reachview3;

import io.reactivex.ObservableSource;

import java.util.regex.Pattern;

/**
 * The project wizard's own effects: it counts the stored projects for the default name when the
 * wizard starts, checks the name of a project to save (letters of any script, digits, space, "_"
 * and "-", at most 50 characters) and has a created project stored.
 */
public final class ProjectWizardEffectHandler implements Reducer<WizardAction, State> {
    public static final int MAX_NAME_LENGTH = 50;
    private static final Pattern NAME = Pattern.compile("[\\p{L}0-9 _-]+");

    public static boolean isValidName(String name) {
        return name.length() <= MAX_NAME_LENGTH && NAME.matcher(name).matches();
    }

    @Override
    public ObservableSource<? extends WizardAction> reduce(State state, State newState, WizardAction action) {
        if (action instanceof WizardAction.Init) {
            return ActionResult.just(WizardAction.CountLastUsed.INSTANCE);
        } else if (action instanceof Save) {
            Save save = (Save) action;
            if (!isValidName(save.projectName)) {
                return ActionResult.just(new WizardAction.NameRefused(save.projectName));
            }
            return ActionResult.just(new WizardAction.CreateProject(save.projectName, save.author, save.description));
        } else if (action instanceof WizardAction.ProjectCreated) {
            return ActionResult.just(new WizardAction.SelectCrs(((WizardAction.ProjectCreated) action).project));
        }
        return null;
    }

    /** The form to save, as the screen sends it. */
    public static final class Save extends WizardAction {
        public final String projectName;
        public final String description;
        public final String author;

        public Save(String projectName, String description, String author) {
            this.projectName = projectName;
            this.description = description;
            this.author = author;
        }
    }
}
