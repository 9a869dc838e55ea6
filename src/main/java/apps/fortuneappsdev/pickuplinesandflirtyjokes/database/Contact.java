/*
 * Holds one favorite entry: an integer id, the line text and a line id string. DatabaseHelper maps
 * these three fields to its three table columns, and the empty constructor lets getallData fill
 * them one by one.
 */
package apps.fortuneappsdev.pickuplinesandflirtyjokes.database;

public class Contact {
	int id;
    String my_line;
    String lineid;
    
 
    public Contact(){
         
    }
 
    public Contact(int id,String my_line, String linid){
        this.id = id;
    	this.my_line = my_line;
        this.lineid = linid;
    }
 
  
    public int getId(){
        return this.id;
    }
 
    public void setId(int id){
        this.id = id;
    }
    
    public String getMy_line(){
        return this.my_line;
    }
 
    public void setMy_line(String my_line){
        this.my_line = my_line;
    }
    
    public String getlineid(){
        return this.lineid;
    }
 
  
    public void setlineid(String linid){
        this.lineid = linid;
    }
}
