/*
 * Compares two survey projects for list diffing, with the test picked by kind. Kind 0 (BY_ID)
 * treats them as the same item when their ids are equal; kind 1 (BY_CONTENT) treats them as
 * unchanged only when name, author, comment, creation date and point count all match.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.survey.SurveyProject;

import java.util.Collection;
import kotlin.jvm.functions.Function2;

public final class ProjectDiffCallback extends LambdaBase implements Function2 {
	public final int kind;

	public ProjectDiffCallback(final int kind) {
		// Passes arity 2 to LambdaBase, matching the two arguments of invoke.
		super(2);
		this.kind = kind;
	}

	@Override
	public final Object invoke(final Object o, final Object o2) {
		Boolean b2;
		switch (this.kind) {
			default: {
				// Any kind other than 0 or 1 throws a NullPointerException.
				throw null;
			}

			case 1: {
				final SurveyProject surveyProject = (SurveyProject) o;
				final SurveyProject surveyProject2 = (SurveyProject) o2;
				// The checks run in order and stop at the first difference, so the point
				// collections are only read when the four fields match.
				if (Equality2.areEqual(surveyProject.getName(), surveyProject2.getName())
						&& Equality2.areEqual(surveyProject.getAuthor(), surveyProject2.getAuthor())
						&& Equality2.areEqual(surveyProject.getComment(), surveyProject2.getComment())
						&& Equality2.areEqual(surveyProject.getCreationDate(), surveyProject2.getCreationDate())) {
					final Collection points = surveyProject.getPoints();
					// A missing points collection becomes null rather than 0, so a null collection
					// and an empty one compare as different.
					final Integer c = points != null ? Integer.valueOf(points.size()) : null;
					final Collection points2 = surveyProject2.getPoints();
					final Integer n = points2 != null ? Integer.valueOf(points2.size()) : null;
					if (Equality2.areEqual(c, n)) {
						b2 = Boolean.TRUE;
					} else {
						b2 = Boolean.FALSE;
					}
				} else {
					b2 = Boolean.FALSE;
				}
				return b2;
			}

			case 0: {
				if (Equality2.areEqual(((SurveyProject) o).getId(), ((SurveyProject) o2).getId())) {
					b2 = Boolean.TRUE;
				} else {
					b2 = Boolean.FALSE;
				}
				return b2;
			}
		}
	}

	public static final ProjectDiffCallback BY_ID = new ProjectDiffCallback(0);
	public static final ProjectDiffCallback BY_CONTENT = new ProjectDiffCallback(1);
}
