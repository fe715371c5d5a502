/*
 * Immutable value describing one notification button: an icon resource id, a text resource id and
 * the command string that TimerServicePresenter.onAction later receives back. Equality and hashing
 * cover all three fields, so lists of actions built separately compare equal when their contents
 * match.
 */
package com.eightbitlab.tabata.timer.service;

import java.util.Objects;

public final class Action {
    private final int iconId;
    private final int textId;
    private final String command;

    public Action(int iconId, int textId, String command) {
        this.iconId = iconId;
        this.textId = textId;
        this.command = command;
    }

    public final int getIconId() {
        return iconId;
    }

    public final int getTextId() {
        return textId;
    }

    public final String getCommand() {
        return command;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Action)) return false;
        Action other = (Action) o;
        return iconId == other.iconId && textId == other.textId && Objects.equals(command, other.command);
    }

    @Override
    public int hashCode() {
        // Combines the fields with the usual 31 multiplier: iconId 1, textId 2 and a null command
        // give (1*31+2)*31 = 1023, plus 0.
        int result = (Integer.hashCode(iconId) * 31 + Integer.hashCode(textId)) * 31;
        return result + (command != null ? command.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Action(iconId=" + iconId + ", textId=" + textId + ", command=" + command + ")";
    }
}
