/*
 * One query condition: a field, an Operator and its operands. The constructors fill value alone,
 * value with value_to, or the values array; operands a constructor does not set stay null.
 */
package com.norvonor.base.network.crud.http;

public class Filter {
	public String field;
	public Operator operator;
	public Object value;
	public Object value_to;
	public Object[] values;

	public Filter(){}

	public Filter(String field,Operator operator,Object value){
		this.field = field;
		this.operator = operator;
		this.value = value;
	}

	public Filter(String field,Operator operator,Object value,Object value_to){
		this.field = field;
		this.operator = operator;
		this.value = value;
		this.value_to = value_to;
	}

	public Filter(String field,Operator operator,Object[] values){
		this.field = field;
		this.operator = operator;
		this.values = values;
	}
}
