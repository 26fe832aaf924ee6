package belvomex.talrelio;

import belvomex.RSBContext;
import belvomex.RSBException;
import belvomex.RSBOperation;

public class SetProperty extends TalreLioBase implements RSBOperation{

    public String info() {
    	return
     	  "<rsb:info desc='Sets a system property.'> " +
    	  HEADER + 
          "<input name='propname'        desc='The property name.' />"+        
          "<input name='propvalue'       desc='The property name.' />"+        
          "<output name='newpropvalue'   desc='The new property name.' />" +        
    	  "</rsb:info>";
    }

	public void exec(RSBContext context) {
        try{ 
        	System.setProperty(context.getInput("propname"), context.getInput("propvalue"));
        	context.setOutput("newpropvalue", System.getProperty(context.getInput("propname")));
       		context.pushItem();
            
     } catch(Exception ex){ 
              throw new RSBException("",ex.getMessage());    
     } 

		
		
	}		
	

	
	
}
