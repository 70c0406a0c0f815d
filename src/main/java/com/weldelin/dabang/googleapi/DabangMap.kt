package com.weldelin.dabang.googleapi

import com.google.android.gms.maps.MapFragment

/**
 * The map fragment of the add-kos and add-vacancy forms (framework fragment, found by its id in the
 * layout); it adds nothing to MapFragment.
 */
class DabangMap : MapFragment()
