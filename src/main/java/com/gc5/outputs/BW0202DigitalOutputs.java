/*
 * Packs two boolean inputs, do1 and do2, into a number from 0 to 3 on the out property. When
 * either input changes while the component is running, changed rebuilds the mask from both current
 * values.
 */
package com.gc5.outputs;

import javax.baja.status.BStatusBoolean;
import javax.baja.status.BStatusNumeric;
import javax.baja.sys.BComponent;
import javax.baja.sys.BIcon;
import javax.baja.sys.Context;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * BW0202DigitalOutputs
 *
 *
 */
public class BW0202DigitalOutputs
    extends BComponent
{
/*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/
  public static final Property out = newProperty(9, new BStatusNumeric(),null);
  public BStatusNumeric getOut() { return (BStatusNumeric)get(out); }
  public void setOut(BStatusNumeric v) { set(out, v, null); }
 
  public static final Property do1  = newProperty(8, new BStatusBoolean(), null);
  public BStatusBoolean getDo1() { return (BStatusBoolean)get(do1); }
  public void setDo1(BStatusBoolean v) { set(do1, v, null); }

  public static final Property do2  = newProperty(8, new BStatusBoolean(), null);
  public BStatusBoolean getDo2() { return (BStatusBoolean)get(do2); }
  public void setDo2(BStatusBoolean v) { set(do2, v, null); }

  
/*- ------------ END BAJA AUTO GENERATED CODE ------------ -*/

  @Override
  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BW0202DigitalOutputs.class);

  // Packs the digital outputs into a bit mask.
  @Override
  public void changed(
		  Property prop, 
		  Context cx) 
  {
	  if (isRunning() ==  true) {
		  // do1 and do2 pass this name test, while a change reported for out does not, so storing
		  // the result does not start another pass.
		  if (prop.getName().startsWith("do")||prop.getName().startsWith("ao")){
			  	
			  	// do1 alone gives 1, do2 alone gives 2, both give 3, and neither gives 0.
			  	long dOut = 0;
	            if (getDo1().getValue()) {
	            	dOut = dOut + 1;
	            }
	            if (getDo2().getValue()) {
	            	dOut = dOut + 2;
	            }
	            
		        // Only the value of out is written, and its status is left unchanged.
		        getOut().setValue(dOut);
		  	  
	  }
		  
	  }
  }  

/*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/
  private static final BIcon icon = BIcon.std("control/control.png");
  @Override
  public BIcon getIcon() { return icon; }
/*- ------------ END BAJA AUTO GENERATED CODE ------------ -*/
}
