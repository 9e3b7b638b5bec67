/*
 * Exposes one eagerly built InstanceHolder through a public static field.
 */
package com.altetec.ontime;

import org.jetbrains.annotations.NotNull;

public final class InstanceHolder {

	@NotNull
	public static final InstanceHolder instance = new InstanceHolder();
}
