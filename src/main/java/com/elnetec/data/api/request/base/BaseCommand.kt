/*
 * Shared base for the commands here; each shown subclass passes a fixed name string up.
 */
package com.elnetec.data.api.request.base

abstract class BaseCommand(val name: String)
