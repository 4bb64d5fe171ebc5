/*
 * Runs one export when subscribed: Running is emitted first, then Completed with the written
 * file's Uri or Failed with the error's message, and completion follows either outcome, so a
 * caught failure never reaches onError. effect.mapper turns the event into the ExportOutput that
 * writes the file.
 */
package com.rentevik.reachview3;

import android.net.Uri;

import com.rentevik.reachview3.entities.survey.SurveyProject;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

/**
 * One export run: reports that the format is being written, writes the project's points through
 * the format's ExportOutput, then reports the file's URI or the failure.
 */
public final class SurveyExportTask<T> implements ObservableOnSubscribe<ExporterAction> {
    public final SurveyLoadEffect effect;
    public final Event event;
    public final SurveyProject project;
    public final List templates;

    public SurveyExportTask(SurveyLoadEffect effect, Event event, SurveyProject project, List templates) {
        this.effect = effect;
        this.event = event;
        this.project = project;
        this.templates = templates;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void subscribe(ObservableEmitter<ExporterAction> emitter) {
        emitter.onNext(new ExporterAction.Running(event));
        try {
            ExportOutput output = effect.mapper.invoke(event);
            // The cast is unchecked, so the element types of templates are not verified here.
            Uri uri = output.export(project, (List<String>) templates);
            emitter.onNext(new ExporterAction.Completed(uri));
        } catch (Exception e) {
            // project may be null, in which case the log names null as the id.
            Logger2.root.log(e, "Exporting project %s failed", project != null ? project.id : null);
            // A null message turns into the text null through String.valueOf.
            emitter.onNext(new ExporterAction.Failed(String.valueOf(e.getMessage())));
        }
        emitter.onComplete();
    }
}
