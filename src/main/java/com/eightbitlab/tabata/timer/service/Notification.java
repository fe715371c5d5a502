/*
 * Immutable value holding what the timer service shows: a title resource id, the formatted time
 * text and the buttons to offer. TimerServicePresenter builds one for each timer update that
 * passes its filter. Because equality covers the title, the text and the action list, two updates
 * with the same stage, time and buttons compare equal.
 */
package com.eightbitlab.tabata.timer.service;

import java.util.List;
import java.util.Objects;

public final class Notification {
    private final int contentTitleId;
    private final String contentText;
    private final List<Action> actions;

    public Notification(int contentTitleId, String contentText, List<Action> actions) {
        this.contentTitleId = contentTitleId;
        this.contentText = contentText;
        this.actions = actions;
    }

    public final List<Action> getActions() {
        return actions;
    }

    public final String getContentText() {
        return contentText;
    }

    public final int getContentTitleId() {
        return contentTitleId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Notification)) return false;
        Notification other = (Notification) o;
        // The action lists are compared with List.equals, which applies Action.equals element by
        // element and in order.
        return contentTitleId == other.contentTitleId
                && Objects.equals(contentText, other.contentText)
                && Objects.equals(actions, other.actions);
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(contentTitleId) * 31;
        result = (result + (contentText != null ? contentText.hashCode() : 0)) * 31;
        return result + (actions != null ? actions.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Notification(contentTitleId=" + contentTitleId + ", contentText=" + contentText + ", actions=" + actions + ")";
    }
}
