/*
 * Feeds a RecyclerView with one card per survey project, followed by a single bin row showing how
 * many projects were deleted. The project list and the deleted count live in observable property
 * delegates, and setting either through submitList or setDeletedProjectsCount runs that delegate's
 * afterChange, which tells the adapter which rows to redraw. onCreateViewHolder picks the row
 * layout from the view type, and onBindViewHolder fills a card from the project at its position
 * and wires its click listeners to the callbacks given to the constructor.
 */
package com.rentevik.reachview3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.rentevik.reachview3.entities.survey.SurveyPoint;
import com.rentevik.reachview3.entities.survey.SurveyProject;

import io.realm.RealmResults;

import java.util.AbstractList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.reflect.KProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.Unit;

public final class PresentedProjectsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Property metadata passed to the delegates' getValue and setValue: index 0 is the project
     * list, index 1 the deleted count, and every access below uses these indexes.
     */
    public static final KProperty[] projectProperties = {
            KotlinHelpers.mutableProperty(PresentedProjectsAdapter.class, "projects", "getProjects()Ljava/util/List;", 0),
            KotlinHelpers.mutableProperty(PresentedProjectsAdapter.class, "deletedProjectsCount", "getDeletedProjectsCount()I", 0)};

    /**
     * Delegate for the shown project list; it starts as an empty list.
     */
    public final ReadWriteProperty projectsProperty;

    /**
     * Delegate for the deleted count shown on the bin row; it starts at zero.
     */
    public final ReadWriteProperty deletedCountProperty;

    /**
     * Project callbacks taking a String, handed to each card holder that onCreateViewHolder
     * creates.
     */
    public final Consumer1<String, Unit> onProjectOpen;
    public final Consumer1<String, Unit> onProjectRename;
    public final Consumer1<String, Unit> onProjectShare;
    public final Consumer1<String, Unit> onProjectDelete;

    public final GeoidFileCache presenter;
    public final CrsSelector projectActions;
    /**
     * binProvider also goes to card holders; onBinClick goes only to the bin row's holder.
     */
    public final ActionBus<Function0<Unit>> binProvider;
    public final Function0<Unit> onBinClick;
    public final Function4<NamePair, NamePair, NamePair, ActionType, Unit> onProjectsChanged;

    public PresentedProjectsAdapter(final GeoidFileCache presenter, final CrsSelector projectActions,
            final ActionBus<Function0<Unit>> binProvider, final Function0<Unit> onBinClick,
            final Consumer1<? super String, Unit> onProjectOpen, final Consumer1<? super String, Unit> onProjectRename,
            final Consumer1<? super String, Unit> onProjectShare, final Consumer1<? super String, Unit> onProjectDelete,
            final Function4<? super NamePair, ? super NamePair, ? super NamePair, ? super ActionType, Unit> onProjectsChanged) {
        // The casts only narrow the generic types, which Java erases at runtime, so the fields
        // hold the same objects that were passed in.
        this.presenter = presenter;
        this.projectActions = projectActions;
        this.binProvider = binProvider;
        this.onBinClick = onBinClick;
        this.onProjectOpen = (Consumer1<String, Unit>) onProjectOpen;
        this.onProjectRename = (Consumer1<String, Unit>) onProjectRename;
        this.onProjectShare = (Consumer1<String, Unit>) onProjectShare;
        this.onProjectDelete = (Consumer1<String, Unit>) onProjectDelete;
        this.onProjectsChanged = (Function4<NamePair, NamePair, NamePair, ActionType, Unit>) onProjectsChanged;
        // The same empty list serves as both arguments, so the first getItemCount returns 1: the
        // bin row alone.
        final EmptyList emptyList = EmptyList.INSTANCE;
        this.projectsProperty = new ProjectsObservableProperty(emptyList, emptyList, this);
        final Integer zero = 0;
        this.deletedCountProperty = new DeletedCountObservableProperty(zero, zero, this);
    }

    /** Shows these projects; the change is diffed against the shown ones. */
    public final void submitList(final List<SurveyProject> projects) {
        // Setting the delegate runs ProjectsObservableProperty.afterChange with the old and the
        // new list.
        this.projectsProperty.setValue(this, projectProperties[0], projects);
    }

    /** Shows this number of projects on the bin row. */
    public final void setDeletedProjectsCount(final int count) {
        // The count is boxed to an Integer, and setting it makes DeletedCountObservableProperty
        // redraw the last row.
        this.deletedCountProperty.setValue(this, projectProperties[1], count);
    }

    @Override
    public final int getItemCount() {
        // One extra row for the bin: with 3 projects this returns 4, positions 0 to 2 being cards
        // and 3 the bin.
        return (((List) this.projectsProperty.getValue(this, projectProperties[0])).size() + 1);
    }

    // The last row is the bin with the deleted projects.
    @Override
    public final int getItemViewType(final int n) {
        int c;
        // Type 1 marks the bin row and 2 a project card; onCreateViewHolder accepts only these two
        // values.
        if (n == this.getItemCount() - 1) {
            c = 1;
        } else {
            c = 2;
        }
        return c;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int type) {
        final RecyclerView.ViewHolder holder;
        if (type != 1) {
            // Type 2 builds a project card; any type other than 1 or 2 fails with
            // IllegalStateException.
            if (type == 2) {
                final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_presented_projects, parent, false);
                final CardView projectCard = (CardView) view;
                final View contentView = view.findViewById(R.id.content);
                // The card binding cannot work without the content child, so its absence fails
                // here with the resource name of the missing id.
                if (contentView == null) {
                    final String resourceName = view.getResources().getResourceName(R.id.content);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                final ProjectContentBinding content = ProjectContentBinding.bind(contentView);
                // The inflated CardView serves both as the binding root and as the clickable
                // projectCard.
                final ProjectsBinding binding = new ProjectsBinding((CardView) view, projectCard, content);
                final GeoidFileCache presenter = this.presenter;
                final CrsSelector projectActions = this.projectActions;
                final ActionBus<Function0<Unit>> binProvider = this.binProvider;
                final Consumer1<String, Unit> onProjectOpen = this.onProjectOpen;
                final Consumer1<String, Unit> onProjectRename = this.onProjectRename;
                final Consumer1<String, Unit> onProjectShare = this.onProjectShare;
                final Consumer1<String, Unit> onProjectDelete = this.onProjectDelete;
                final Function4<NamePair, NamePair, NamePair, ActionType, Unit> onProjectsChanged = this.onProjectsChanged;
                holder = new ProjectViewHolder(binding, presenter, projectActions, binProvider, onProjectOpen, onProjectRename, onProjectShare, onProjectDelete, onProjectsChanged);
            } else {
                throw new IllegalStateException(KotlinHelpers.concat("unknown viewType = ", type));
            }
        } else {
            // Type 1 is the bin row, whose holder receives the bin click callback.
            holder = new BinViewHolder(ProjectsBinBinding.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_presented_projects_bin, parent, false)),
                    this.onBinClick);
        }
        return holder;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Dispatches on the holder class; a BinViewHolder exists only for the last position, by
        // getItemViewType.
        if (holder instanceof BinViewHolder) {
            final BinViewHolder binViewHolder = (BinViewHolder) holder;
            // The current count is both shown and captured in a new listener on every bind, so a
            // recycled bin row never keeps an older count.
            final int intValue = ((Number) this.deletedCountProperty.getValue(this, projectProperties[1])).intValue();
            final ProjectsBinBinding binding = binViewHolder.binding;
            binding.deletedCount.setText(String.valueOf(intValue));
            binding.binButton.setOnClickListener(new BinClickListener(binViewHolder, intValue));
        } else if (holder instanceof ProjectViewHolder) {
            final ProjectViewHolder projectViewHolder = (ProjectViewHolder) holder;
            // Card positions map one to one onto the project list, since the bin takes only the
            // position after its end.
            final SurveyProject surveyProject = (SurveyProject) ((List) this.projectsProperty.getValue(this, projectProperties[0])).get(position);
            final ProjectContentBinding content = projectViewHolder.binding.content;
            content.projectName.setText(surveyProject.getName());
            content.creationDate.setText(DateFormats.INSTANCE.formatDateTime(surveyProject.getCreationDate()));
            content.coordinateSystem.setText(projectViewHolder.crsFormatter.format(surveyProject.getTargetAuthority(),
                    surveyProject.getTargetVerticalAuthority()).getTitle());
            final TextView pointsCount = content.pointsCount;
            final Context context = content.root.getContext();
            final RealmResults<SurveyPoint> points = surveyProject.getPoints();
            int size;
            // A project without a points collection counts as 0 points.
            if (points != null) {
                size = points.size();
            } else {
                size = 0;
            }
            // The count both selects the plural form and fills its format argument, e.g. 1 picks
            // the singular and 5 the plural.
            pointsCount.setText(context.getResources().getQuantityString(R.plurals.point, size, new Object[]{size}));
            final String comment = surveyProject.getComment();
            // Holders are recycled, so each branch sets the comment's visibility explicitly; a
            // null or empty comment hides it.
            if (comment == null || comment.length() == 0) {
                ViewUtils.hide(projectViewHolder.binding.content.comment);
            } else {
                final ProjectContentBinding commentContent = projectViewHolder.binding.content;
                ViewUtils.show(commentContent.comment);
                commentContent.comment.setText(surveyProject.getComment());
            }
            final String author = surveyProject.getAuthor();
            // Author text and icon are hidden or shown together; 8 and 0 are View.GONE and
            // View.VISIBLE.
            if (author == null || author.length() == 0) {
                final ProjectContentBinding authorContent = projectViewHolder.binding.content;
                ViewUtils.hide(authorContent.author);
                authorContent.authorIcon.setVisibility(8);
            } else {
                final ProjectContentBinding authorContent = projectViewHolder.binding.content;
                authorContent.author.setText(surveyProject.getAuthor());
                ViewUtils.show(authorContent.author);
                authorContent.authorIcon.setVisibility(0);
            }
            final CardView cardView = projectViewHolder.binding.root;
            // Extra touch area around the options icon on each side, read from dimension resources
            // in pixels.
            final int top = cardView.getContext().getResources().getDimensionPixelSize(R.dimen.optionsTouchAreaTop);
            final int bottom = cardView.getContext().getResources().getDimensionPixelSize(R.dimen.optionsTouchAreaBottom);
            final int left = cardView.getContext().getResources().getDimensionPixelSize(R.dimen.optionsTouchAreaLeft);
            final int right = cardView.getContext().getResources().getDimensionPixelSize(R.dimen.optionsTouchAreaRight);
            final View itemView = projectViewHolder.itemView;
            final ImageView options = projectViewHolder.binding.content.options;
            // Queued on the item view, so it runs after this bind returns; the arguments go in the
            // order bottom, right, left, top.
            itemView.post(new TouchAreaRunnable(options, bottom, right, left, top));
            final String id = surveyProject.getId();
            final AbstractList projectPoints = surveyProject.getPoints();
            // A null and an empty points collection both count as no points.
            final boolean noPoints = projectPoints == null || projectPoints.isEmpty();
            // The options listener gets the card, the no-points flag, the id, the holder and the
            // project.
            projectViewHolder.binding.content.options.setOnClickListener(
                    new ProjectOptionsClickListener(cardView, noPoints, id, projectViewHolder, surveyProject));
            // Tapping the card itself goes to a separate listener holding the holder and the
            // project.
            projectViewHolder.binding.projectCard.setOnClickListener(new SurveyProjectClickListener(projectViewHolder, surveyProject));
        }
    }
}
