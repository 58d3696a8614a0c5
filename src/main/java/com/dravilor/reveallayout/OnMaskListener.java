/*
 * Package-private callback that receives a non-null PathPoint location for a mask.
 */
package com.dravilor.reveallayout;

import androidx.annotation.NonNull;

interface OnMaskListener {

    void setMaskLocation(@NonNull PathPoint location);
}
