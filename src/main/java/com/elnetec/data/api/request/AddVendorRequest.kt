/*
 * Plain holder of a vendor id, login and password; it does not extend BaseCommand.
 */
package com.elnetec.data.api.request

class AddVendorRequest (val vendorId: String, val login: String, val password: String)
