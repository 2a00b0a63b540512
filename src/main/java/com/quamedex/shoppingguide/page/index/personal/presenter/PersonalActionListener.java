/*
 * Three parameterless callbacks, each returning nothing, for separate actions.
 */
package com.quamedex.shoppingguide.page.index.personal.presenter;

public interface PersonalActionListener {

    void onPrimaryAction();

    void onSecondaryAction();

    void onTertiaryAction();
}
