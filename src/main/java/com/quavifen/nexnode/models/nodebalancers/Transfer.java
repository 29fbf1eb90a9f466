/*
 * Traffic figures for a load balancer under the in, out and total keys. Each is an Object, so Gson
 * yields a Double for a JSON number and null for a JSON null. Check for null before unboxing.
 */
package com.quavifen.nexnode.models.nodebalancers;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Transfer implements Serializable {

	@SerializedName("in")
	private Object in;

	@SerializedName("out")
	private Object out;

	@SerializedName("total")
	private Object total;

	public Object getTotal(){
		return total;
	}

	public Object getIn(){
		return in;
	}

	public Object getOut(){
		return out;
	}

	public void setTotal(Object total){
		this.total = total;
	}

	public void setIn(Object in){
		this.in = in;
	}

	public void setOut(Object out){
		this.out = out;
	}
}
