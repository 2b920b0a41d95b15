/*
 * Binds EventsFragment's five view fields to views in its layout and clears them again later. The
 * constructor looks up each field by id and type. ButterKnife's findRequiredViewAsType throws if a
 * view is missing or of another type, and the quoted field name goes into that error.
 * EventsFragment creates this binding in onCreateView and calls unbind in onDestroyView.
 */
package ru.norvolin.iac.dnevnikspb.presentation.events;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.presentation.weekcalend.fragment.CalendarComponentView;

public class EventsFragment_ViewBinding implements Unbinder {
  private EventsFragment target;

  public EventsFragment_ViewBinding(EventsFragment target, View source) {
    this.target = target;

    target.calendImageView = Utils.findRequiredViewAsType(source, R.id.calend_image_view, "field 'calendImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    target.prevWeekImageView = Utils.findRequiredViewAsType(source, R.id.prev_week_image_view, "field 'prevWeekImageView'", ImageView.class);
    target.nextWeekImageView = Utils.findRequiredViewAsType(source, R.id.next_week_image_view, "field 'nextWeekImageView'", ImageView.class);
    target.calendComponent = Utils.findRequiredViewAsType(source, R.id.calend_component, "field 'calendComponent'", CalendarComponentView.class);
  }

  /**
   * A second call throws IllegalStateException because target is nulled on the first call.
   * Clearing the fields leaves the fragment holding no views once its view is destroyed.
   */
  @Override
  public void unbind() {
    EventsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendImageView = null;
    target.titleTextView = null;
    target.prevWeekImageView = null;
    target.nextWeekImageView = null;
    target.calendComponent = null;
  }
}
