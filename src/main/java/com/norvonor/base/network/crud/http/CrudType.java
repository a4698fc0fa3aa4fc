package com.norvonor.base.network.crud.http;

import java.io.Serializable;

/**
 * Base of the value objects that a CRUD reply's result is parsed into field by field.
 */
public class CrudType implements Serializable {
}
