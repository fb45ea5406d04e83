/*
 * Defines a Compose semantics property that holds an optional DesignInfoProvider, plus a delegated
 * accessor that sets it inside semantics blocks.
 */
package designinfo

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.DesignInfoProvider

val designInfoProviderKey = SemanticsPropertyKey<DesignInfoProvider?>("DesignInfoProvider")

var SemanticsPropertyReceiver.designInfoProvider by designInfoProviderKey
