/*
 * Common contract for event rows: a timestamp to read and an id to assign.
 */
package ru.norvolin.iac.dnevnikspb.presentation.events.itemViewMoels;

public interface IEventsItem {
    Long getDate();

    void setId(int num);
}
